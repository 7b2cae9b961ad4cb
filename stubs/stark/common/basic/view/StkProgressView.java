/*
 * Stand-in for the stark SDK's progress view (the SDK is not served): shows the progress number.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StkProgressView extends TextView {
    public StkProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param duration how long the SDK's view animates to the number, in ms; shown here at once
     */
    public void setProgressNum(int progress, int duration) {
        setText(String.valueOf(progress));
    }
}
