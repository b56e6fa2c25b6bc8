/*
 * Draws plain String text with each full line stretched to the view's inner width by equal gaps
 * between characters, leaving the last line and any line ending in a newline left-aligned. onDraw
 * walks the TextView's Layout line by line and hands each justified line to drawAlignedLine, which
 * places the characters one by one. Text that is not a plain String uses the normal TextView
 * drawing.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvalin.noiseeraser.R;

public class AlignTextView extends AppCompatTextView {
    /**
     * Read from the alignOnlyOneLine XML attribute, default false; when true, text that fits on
     * one line is justified instead of being treated as the last line.
     */
    public boolean alignOnlyOneLine;

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView);
        alignOnlyOneLine = array.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false);
        array.recycle();
        // Pushes the XML text color into the paint through the override below, because the
        // justified path draws with getPaint() directly.
        setTextColor(getCurrentTextColor());
    }

    public final void drawAlignedLine(Canvas canvas, String line, float baseline, float lineWidth) {
        if (line.length() < 1) {
            return;
        }
        float curX = getPaddingLeft();//开始就要加上左边距。
        boolean needToBeAligned = line.charAt(line.length() - 1) != '\n';//以换行结尾的行不做对齐
        int countSpace = line.length() - 1;
        if (!needToBeAligned || countSpace == 0) {//没有间距的时候不用做操作了
            canvas.drawText(line, curX, baseline, getPaint());
        } else {
            // Gap added after each character, e.g. measured width 300, padding 10 and 10, line
            // width 250 and 6 characters give (300-250-20)/5 = 6 px.
            float space = (getMeasuredWidth() - lineWidth - getPaddingLeft() - getPaddingRight()) / countSpace;
            for (int i = 0; i < line.length(); i++) {
                String curChar = String.valueOf(line.charAt(i));
                float curWidth = Layout.getDesiredWidth(curChar, getPaint());
                canvas.drawText(curChar, curX, baseline, getPaint());
                curX += curWidth + space;
            }

        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        CharSequence t = getText();
        if (!(t instanceof String)) {  //非纯文本不做对齐，按默认方式绘制
            super.onDraw(canvas);
            return;
        }
        String text = (String) t;
        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineBaseline = layout.getLineBaseline(i);
            int baseline = getPaddingTop() + lineBaseline;
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            // With the option off, a single line is also the last line and is drawn unjustified by
            // the next branch.
            if (alignOnlyOneLine && layout.getLineCount() == 1) {//只有一行且开启了单行对齐时，同样两端对齐
                float lineWidth = Layout.getDesiredWidth(text, start, end, getPaint());
                drawAlignedLine(canvas, text.substring(start, end), baseline, lineWidth);
            } else if (i == layout.getLineCount() - 1) {//最后一行不做两端对齐
                canvas.drawText(text.substring(start), getPaddingLeft(), baseline, getPaint());
                break;
            } else {
                float lineWidth = Layout.getDesiredWidth(text, start, end, getPaint());
                drawAlignedLine(canvas, text.substring(start, end), baseline, lineWidth);

            }

        }
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        getPaint().setColor(color);
    }
}
