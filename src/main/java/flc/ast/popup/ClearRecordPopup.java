/*
 * Shows a centred confirmation popup for clearing records. onCreate binds the
 * popup_clear_record_style layout. The confirm image dismisses the popup and then calls the
 * registered ClearConfirmListener, while the cancel text only dismisses it.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupClearRecordStyleBinding;

import hfqz.jsbd.sjcfv.R;

public class ClearRecordPopup extends CenterPopupView {

    /**
     * Public, so callers can assign it directly or through setListener. It may stay null.
     */
    public ClearConfirmListener listener;

    public ClearRecordPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_clear_record_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the content view inflated from getImplLayoutId, so the binding type must match
        // that layout.
        PopupClearRecordStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        binding.confirmImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The null check lets the popup be used without a listener. In that case, confirm
                // only closes it.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        binding.cancelText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setListener(ClearConfirmListener listener){
        this.listener=listener;
    }

    public interface ClearConfirmListener{
        void onConfirm();
    }
}
