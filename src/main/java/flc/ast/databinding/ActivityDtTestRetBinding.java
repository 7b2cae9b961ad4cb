/*
 * Declares the test result binding as an abstract ViewDataBinding whose constructor copies sixteen
 * views into final fields. Each field has the same name as its parameter, so field names and
 * constructor names match one to one. The fields are set once and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the test result layout.
 */
public abstract class ActivityDtTestRetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNotData;
    @NonNull
    public final StkLinearLayout llBg;
    /**
     * llBg, llErrQues and llHgSj share a type, so only their position in the constructor tells
     * them apart.
     */
    @NonNull
    public final StkLinearLayout llErrQues;
    @NonNull
    public final StkLinearLayout llHgSj;
    @NonNull
    public final RelativeLayout rlDetail;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAvgCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPassRet;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvTotalCount;
    @NonNull
    public final TextView tvValue1;
    @NonNull
    public final TextView tvValue2;
    @NonNull
    public final TextView tvValue3;
    /**
     * The list is positional. The eight TextViews at its end, from tvAvgCount to tvValue3, share a
     * type, so a swap among them still compiles but shows text in the wrong view.
     */
    public ActivityDtTestRetBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivNotData
         , StkLinearLayout llBg
         , StkLinearLayout llErrQues
         , StkLinearLayout llHgSj
         , RelativeLayout rlDetail
         , RelativeLayout rlEv1Container
         , StkRecycleView rvList
         , TitleBar titleBar
         , TextView tvAvgCount
         , TextView tvName
         , TextView tvPassRet
         , TextView tvProgress
         , TextView tvTotalCount
         , TextView tvValue1
         , TextView tvValue2
         , TextView tvValue3
        ) {
        // ViewDataBinding gets the component, root and field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotData = ivNotData;
        this.llBg = llBg;
        this.llErrQues = llErrQues;
        this.llHgSj = llHgSj;
        this.rlDetail = rlDetail;
        this.rlEv1Container = rlEv1Container;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvAvgCount = tvAvgCount;
        this.tvName = tvName;
        this.tvPassRet = tvPassRet;
        this.tvProgress = tvProgress;
        this.tvTotalCount = tvTotalCount;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
    }
}
