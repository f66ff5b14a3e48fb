// Stand-in for the Android support library's AlertDialog (android.support.v7.app), built on android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * This stub extends the platform dialog, so it takes platform dialog styling; the support
 * library's AlertDialog is built on AppCompatDialog instead.
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Collects the dialog's settings and applies them to a new dialog in create(). */
    public static class Builder {
        private final Context context;
        private final int themeResId;
        private int iconId;
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setIcon(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, themeResId);
            if (iconId != 0) {
                dialog.setIcon(iconId);
            }
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
