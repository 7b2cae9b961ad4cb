/*
 * Resolves a layout name to its binding class and constructs it. The static block fills a table
 * from layout file name to fully qualified class name once, each class name built from one of two
 * package prefixes. getDataBinder looks the name up, loads that class by name through reflection
 * and calls its public constructor that takes a DataBindingComponent and the root View. A name
 * absent from the table yields null, while a class that cannot be loaded or built surfaces as
 * IllegalStateException.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The layout-to-binding map that the databinding compiler generates: each layout that a screen
 * binds, by name, to its binding class. The app's layouts shared with the library bind to the
 * app's (flc.ast) bindings.
 */
public class DataBinderMapperImpl {
    private static final String APP = "flc.ast.databinding.";
    private static final String LIB = "com.valtaza.drivetest.lib.databinding.";
    /**
     * Written only in the static initializer and only read afterwards, so concurrent lookups need
     * no lock; a layout left out of this table can never be bound by getDataBinder.
     */
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("activity_answer_ques_ret", APP + "ActivityAnswerQuesRetBindingImpl");
        BINDINGS.put("activity_choose_drive_type", APP + "ActivityChooseDriveTypeBindingImpl");
        BINDINGS.put("activity_dt_answer_ques", APP + "ActivityDtAnswerQuesBindingImpl");
        BINDINGS.put("activity_dt_aq_ret", LIB + "ActivityDtAqRetBindingImpl");
        BINDINGS.put("activity_dt_base_collect_err", LIB + "ActivityDtBaseCollectErrBindingImpl");
        BINDINGS.put("activity_dt_test_record", LIB + "ActivityDtTestRecordBindingImpl");
        BINDINGS.put("activity_dt_test_ret", APP + "ActivityDtTestRetBindingImpl");
        BINDINGS.put("activity_error_or_collection", APP + "ActivityErrorOrCollectionBindingImpl");
        BINDINGS.put("activity_first", APP + "ActivityFirstBindingImpl");
        BINDINGS.put("activity_home", APP + "ActivityHomeBindingImpl");
        BINDINGS.put("activity_knowledge", APP + "ActivityKnowledgeBindingImpl");
        BINDINGS.put("activity_prepare", APP + "ActivityPrepareBindingImpl");
        BINDINGS.put("activity_record", APP + "ActivityRecordBindingImpl");
        BINDINGS.put("dialog_give_up_test", APP + "DialogGiveUpTestBindingImpl");
        BINDINGS.put("dialog_test_fail", APP + "DialogTestFailBindingImpl");
        BINDINGS.put("fragment_dt_answer_ques", LIB + "FragmentDtAnswerQuesBindingImpl");
        BINDINGS.put("fragment_exam", APP + "FragmentExamBindingImpl");
        BINDINGS.put("fragment_record", APP + "FragmentRecordBindingImpl");
        BINDINGS.put("item_rv_option_style", APP + "ItemRvOptionStyleBindingImpl");
        BINDINGS.put("item_rv_pass_style", APP + "ItemRvPassStyleBindingImpl");
        BINDINGS.put("layout_dt_answer_ques_bottom", APP + "LayoutDtAnswerQuesBottomBindingImpl");
        BINDINGS.put("layout_dt_answer_ques_title", APP + "LayoutDtAnswerQuesTitleBindingImpl");
        BINDINGS.put("popup_clear_record_style", APP + "PopupClearRecordStyleBindingImpl");
    }

    /**
     * The binding of a layout inflated as root, or null for a layout without one.
     */
    static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, String layoutName) {
        String className = BINDINGS.get(layoutName);
        if (className == null) {
            return null;
        }
        try {
            // For example "fragment_dt_answer_ques" resolves to LIB plus
            // "FragmentDtAnswerQuesBindingImpl", and that class's (DataBindingComponent, View)
            // constructor receives the component and the root.
            return (ViewDataBinding) Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            // Covers a missing class, a missing or inaccessible constructor and an exception
            // thrown inside the constructor, keeping it as the cause.
            throw new IllegalStateException("cannot bind layout " + layoutName, e);
        }
    }
}
