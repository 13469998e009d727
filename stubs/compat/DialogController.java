// Stand-in for a library internal (the alert dialog's button controller), whose real class is
// private: not rebuilt; only the fields this app reads.
package compat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogController {
    public DialogInterface dialog;
    public Handler handler;
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
}
