package flc.ast.activity;

import flc.ast.dialog.TestFailDialog;

/**
 * The listener AnswerQuesActivity hands to TestFailDialog; the dialog reaches the screen through
 * this$0 (continue restarts its timer, show result opens the result).
 */
public class AnswerQuesActivity$TestFailListenerImpl implements TestFailDialog.TestFailListener {
    public final AnswerQuesActivity this$0;

    public AnswerQuesActivity$TestFailListenerImpl(AnswerQuesActivity activity) {
        this$0 = activity;
    }
}
