package util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a text of segments. {@link #text} is a pending plain segment, written out by the next
 * {@link #applyPending()}; {@link #append} writes out what is pending and starts a new segment,
 * which {@link #foregroundColor} colours when it is written out in turn (0 leaves it uncoloured).
 */
public class ColoredTextBuilder {
    /**
     * Kind of the pending plain segment; 0 is plain text.
     */
    public int type;
    public CharSequence text;
    public int foregroundColor;

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int segmentStart;

    public void applyPending() {
        if (foregroundColor != 0 && segmentStart < builder.length()) {
            builder.setSpan(new ForegroundColorSpan(foregroundColor), segmentStart, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        foregroundColor = 0;
        if (text != null) {
            builder.append(text);
            text = null;
        }
        segmentStart = builder.length();
    }

    public void reset() {
        applyPending();
        type = 0;
    }

    public ColoredTextBuilder append(CharSequence segment) {
        applyPending();
        if (segment != null) {
            builder.append(segment);
        }
        return this;
    }

    public CharSequence build() {
        applyPending();
        return builder;
    }

    public CharSequence create() {
        return build();
    }
}
