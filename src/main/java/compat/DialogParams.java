package compat;

import android.content.DialogInterface;

/** What a DialogBuilder shows: icon, title, message and two buttons. */
public class DialogParams {
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
