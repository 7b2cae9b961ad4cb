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
 * Holds the views of the test result layout under the names TestRetActivity reads, in the
 * alphabetical order of their ids (ivNotData, llBg, llErrQues, llHgSj, rlDetail, rlEv1Container,
 * rvList, titleBar, tvAvgCount, tvName, tvPassRet, tvProgress, tvTotalCount, tvValue1..3).
 */
public abstract class ActivityDtTestRetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final StkLinearLayout b;
    @NonNull
    public final StkLinearLayout c;
    @NonNull
    public final StkLinearLayout d;
    @NonNull
    public final RelativeLayout e;
    @NonNull
    public final RelativeLayout f;
    @NonNull
    public final StkRecycleView g;
    @NonNull
    public final TitleBar h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView m;
    @NonNull
    public final TextView n;
    @NonNull
    public final TextView o;
    @NonNull
    public final TextView p;
    public ActivityDtTestRetBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView a
         , StkLinearLayout b
         , StkLinearLayout c
         , StkLinearLayout d
         , RelativeLayout e
         , RelativeLayout f
         , StkRecycleView g
         , TitleBar h
         , TextView i
         , TextView j
         , TextView k
         , TextView l
         , TextView m
         , TextView n
         , TextView o
         , TextView p
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
