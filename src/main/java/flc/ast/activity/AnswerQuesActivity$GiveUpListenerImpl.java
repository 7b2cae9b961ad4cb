package flc.ast.activity;

import flc.ast.dialog.GiveUpTestDialog;

/**
 * The listener AnswerQuesActivity hands to GiveUpTestDialog; the dialog reaches the screen through
 * this$0 (give up finishes it, continue restarts its timer).
 */
public class AnswerQuesActivity$GiveUpListenerImpl implements GiveUpTestDialog.GiveUpListener {
    public final AnswerQuesActivity this$0;

    public AnswerQuesActivity$GiveUpListenerImpl(AnswerQuesActivity activity) {
        this$0 = activity;
    }
}
