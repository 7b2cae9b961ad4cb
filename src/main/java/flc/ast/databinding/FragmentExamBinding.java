/*
 * Gives typed access to the ten id-carrying views of the exam fragment: two RelativeLayouts, four
 * ImageViews, two LinearLayouts, an androidx RecyclerView and a TextView. FragmentExamBindingImpl
 * finds the views and passes them to this constructor. The constructor stores each in a final
 * field once, so callers use the fields rather than searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the 10 views with ids in this layout.
 */
public abstract class FragmentExamBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final RelativeLayout event5Container;
    @NonNull
    public final ImageView ivExamination;
    @NonNull
    public final ImageView ivKnowledgeOne;
    @NonNull
    public final ImageView ivKnowledgeThree;
    @NonNull
    public final ImageView ivKnowledgeTwo;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Typed as the plain androidx RecyclerView, unlike the StkRecycleView in
     * ActivityRecordBinding.
     */
    @NonNull
    public final RecyclerView rvRecord;
    @NonNull
    public final TextView tvRecordDetail;
    /**
     * Parameters are in field-name order, from event1Container to tvRecordDetail.
     * FragmentExamBindingImpl maps its slot numbers onto this order, for example slot 10 onto the
     * second parameter.
     */
    public FragmentExamBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RelativeLayout event1Container
         , RelativeLayout event5Container
         , ImageView ivExamination
         , ImageView ivKnowledgeOne
         , ImageView ivKnowledgeThree
         , ImageView ivKnowledgeTwo
         , LinearLayout llEmpty
         , LinearLayout llTop
         , RecyclerView rvRecord
         , TextView tvRecordDetail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivExamination = ivExamination;
        this.ivKnowledgeOne = ivKnowledgeOne;
        this.ivKnowledgeThree = ivKnowledgeThree;
        this.ivKnowledgeTwo = ivKnowledgeTwo;
        this.llEmpty = llEmpty;
        this.llTop = llTop;
        this.rvRecord = rvRecord;
        this.tvRecordDetail = tvRecordDetail;
    }
}
