/*
 * Gives typed access to eight views of the exam records screen: a back ImageView, a StkRecycleView
 * list and six TextViews. ActivityRecordBindingImpl finds them and passes them in, and the
 * constructor stores each view once in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the exam records screen.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRecordBack;
    /**
     * Declared as StkRecycleView, so whatever fills this field must be that type.
     */
    @NonNull
    public final StkRecycleView rvRecordList;
    @NonNull
    public final TextView tvNoRecord;
    @NonNull
    public final TextView tvRecordClean;
    @NonNull
    public final TextView tvRecordMaxScore;
    @NonNull
    public final TextView tvRecordPassCount;
    @NonNull
    public final TextView tvRecordTestCount;
    @NonNull
    public final TextView tvRecordTotalCount;
    /**
     * Parameters run in field-name order, from ivRecordBack to tvRecordTotalCount. This differs
     * from the slot numbers in ActivityRecordBindingImpl.
     */
    public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivRecordBack
         , StkRecycleView rvRecordList
         , TextView tvNoRecord
         , TextView tvRecordClean
         , TextView tvRecordMaxScore
         , TextView tvRecordPassCount
         , TextView tvRecordTestCount
         , TextView tvRecordTotalCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecordBack = ivRecordBack;
        this.rvRecordList = rvRecordList;
        this.tvNoRecord = tvNoRecord;
        this.tvRecordClean = tvRecordClean;
        this.tvRecordMaxScore = tvRecordMaxScore;
        this.tvRecordPassCount = tvRecordPassCount;
        this.tvRecordTestCount = tvRecordTestCount;
        this.tvRecordTotalCount = tvRecordTotalCount;
    }
}
