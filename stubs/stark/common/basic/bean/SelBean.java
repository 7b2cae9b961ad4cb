/*
 * Stand-in for the stark SDK's SelBean (the SDK is not served): a bean that a list can mark as
 * selected. Entities that extend it leave isSelected out of their tables.
 */
package stark.common.basic.bean;

public class SelBean extends BaseBean {
    private boolean isSelected;
}
