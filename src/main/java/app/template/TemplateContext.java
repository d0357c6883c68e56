package app.template;

import android.content.Context;

/**
 * What the PDF template jobs need from the app: its context, whose assets the PDF library reads.
 */
public final class TemplateContext {
    public final Context context;

    public TemplateContext(Context context) {
        this.context = context;
    }
}
