// Stand-in for the maker's framework class stark.common.apis.stk.bean.AppSwitchBean: one remote feature switch;
// a value other than 0 turns it on.
package stark.common.apis.stk.bean;

public class AppSwitchBean {
    public int value;
}
