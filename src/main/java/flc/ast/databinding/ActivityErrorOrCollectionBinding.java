/*
 * Declares the error and collection binding as an abstract ViewDataBinding whose constructor
 * copies twenty-seven views into final fields. Most fields carry a name different from their
 * parameter, so the constructor is the one place that ties each field to its view. The fields are
 * set once and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the error and collection screen, named as ErrorOrCollectionActivity reads
 * them; the Impl passes them in the order of their ids (ivBack ... vSelect2).
 */
public abstract class ActivityErrorOrCollectionBinding extends ViewDataBinding {
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivConfirm;
    @NonNull public final ImageView ivResultBg;
    @NonNull public final LinearLayout llCollect;
    @NonNull public final LinearLayout llError;
    @NonNull public final LinearLayout llEmpty;
    @NonNull public final LinearLayout llErrorRate;
    @NonNull public final RadioButton rbCollect;
    @NonNull public final RadioButton rbError;
    @NonNull public final RadioGroup rgTitle;
    @NonNull public final TextView tvClearCollect;
    @NonNull public final TextView tvClearError;
    @NonNull public final TextView tvEmptyTips;
    @NonNull public final TextView tvErrorRate;
    @NonNull public final TextView tvPassTips;
    @NonNull public final TextView tvAnalysisTitle;
    @NonNull public final TextView tvFirstTitle;
    @NonNull public final TextView tvSecondTitle;
    @NonNull public final TextView tvThirdTitle;
    @NonNull public final TextView tvFirstCount;
    @NonNull public final TextView tvSecondCount;
    @NonNull public final TextView tvThirdCount;
    @NonNull public final View vCollectFirst;
    @NonNull public final View vCollectSecond;
    @NonNull public final View vCollectThird;
    @NonNull public final View errorIndicator;
    @NonNull public final View collectIndicator;

    /**
     * Parameters are positional, and long runs share a type (LinearLayouts, TextViews, Views).
     * Moving one within its run still compiles but moves a view to another field.
     */
    public ActivityErrorOrCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack, ImageView ivConfirm, ImageView ivResultBg
            , LinearLayout llCollect, LinearLayout llError, LinearLayout llNotData, LinearLayout llValue2
            , RadioButton rbCollect, RadioButton rbError, RadioGroup rgTitle
            , TextView tvClearCollect, TextView tvClearError, TextView tvNotData, TextView tvResultRate
            , TextView tvResultTips, TextView tvTitle, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3
            , TextView tvValue1, TextView tvValue2, TextView tvValue3
            , View vEmpty1, View vEmpty2, View vEmpty3, View vSelect1, View vSelect2) {
        // The base class gets the component, root and field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivResultBg = ivResultBg;
        this.llCollect = llCollect;
        this.llError = llError;
        // llNotData and llValue2 are both LinearLayouts. Their order in the list decides which of
        // the empty and error-rate fields each one fills.
        this.llEmpty = llNotData;
        this.llErrorRate = llValue2;
        this.rbCollect = rbCollect;
        this.rbError = rbError;
        this.rgTitle = rgTitle;
        this.tvClearCollect = tvClearCollect;
        this.tvClearError = tvClearError;
        // Five TextViews in a row take new names here, and their order in the list fixes which
        // view each field holds.
        this.tvEmptyTips = tvNotData;
        this.tvErrorRate = tvResultRate;
        this.tvPassTips = tvResultTips;
        this.tvAnalysisTitle = tvTitle;
        this.tvFirstTitle = tvTitle1;
        this.tvSecondTitle = tvTitle2;
        this.tvThirdTitle = tvTitle3;
        // The suffixes 1 to 3 of tvValue map in order to first, second and third, so the index
        // order is kept.
        this.tvFirstCount = tvValue1;
        this.tvSecondCount = tvValue2;
        this.tvThirdCount = tvValue3;
        // vEmpty1 to vEmpty3 likewise keep their order under the collect names.
        this.vCollectFirst = vEmpty1;
        this.vCollectSecond = vEmpty2;
        this.vCollectThird = vEmpty3;
        // vSelect1 goes to the error indicator and vSelect2 to the collect indicator. Swapping
        // these two View arguments would compile and flip the indicators.
        this.errorIndicator = vSelect1;
        this.collectIndicator = vSelect2;
    }
}
