/*
 * Plain mutable holder for four strings: accompaniment, vocals and their two names. It has
 * getters, setters and a toString that prints all four, and every field stays null until set.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 伴奏实体类
 */

public class AccompanyInfo {
    @Override
    public String toString() {
        // Null fields print as the text null, so toString works on a fresh instance without
        // throwing.
        return "AccompanyInfo{" +
                "accompaniment='" + accompaniment + '\'' +
                ", vocals='" + vocals + '\'' +
                ", vocalsName='" + vocalsName + '\'' +
                ", accompanimentName='" + accompanimentName + '\'' +
                '}';
    }


    private String accompaniment;

    private String vocals;

    private String vocalsName;

    private String accompanimentName;

    public String getAccompaniment() {
        return accompaniment;
    }

    public void setAccompaniment(String accompaniment) {
        this.accompaniment = accompaniment;
    }

    public String getVocals() {
        return vocals;
    }

    public void setVocals(String vocals) {
        this.vocals = vocals;
    }

    public String getVocalsName() {
        return vocalsName;
    }

    public void setVocalsName(String vocalsName) {
        this.vocalsName = vocalsName;
    }

    public String getAccompanimentName() {
        return accompanimentName;
    }

    public void setAccompanimentName(String accompanimentName) {
        this.accompanimentName = accompanimentName;
    }
}
