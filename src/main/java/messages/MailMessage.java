/*
 * Holds two strings and a kind that is fixed by which constructor ran: 0 from the two-argument
 * one, 1 from the empty one. The kind changes only the output format of toString. parseJson reads
 * body as a JSON object.
 */
package messages;

import android.text.TextUtils;

import org.json.JSONObject;

import runtime.CommandBuilder;

import text.Strings;

public final class MailMessage {
    public final int kind;
    public String envelope;
    public String body;

    public MailMessage (String envelope, String body) {
        this.kind = 0;
        this.envelope = envelope;
        this.body = body;
    }

    public MailMessage() {
        this.kind = 1;
    }

    @Override
    public final String toString() {
        // Any kind other than 0 takes the second format, and with the empty constructor both
        // strings are null.
        switch (this.kind) {
            case 0:
                String format = String.format("<Letter envelop=%s body=%s>", this.envelope, this.body);
                return format;
            default:
                StringBuilder b = new StringBuilder("RomInfo{name=");
                b.append(this.envelope);
                b.append(", version=");
                return Strings.finish(b, this.body, "}");
        }
    }

    public final JSONObject parseJson() {
        // A null or empty body returns null without parsing; a parse error goes to
        // CommandBuilder.handleError, and null is returned.
        if (TextUtils.isEmpty(this.body)) {
            return null;
        }
        JSONObject object = null;
        try {
            object = new JSONObject(this.body);
        } catch (Exception e) {
            CommandBuilder.handleError(e);
        }
        return object;
    }

}
