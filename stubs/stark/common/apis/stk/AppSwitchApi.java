// Stand-in for the maker's framework class stark.common.apis.stk.AppSwitchApi: the maker's remote feature switches;
// only the key under which a switch's answer is cached is used.
package stark.common.apis.stk;

public class AppSwitchApi {

    public static String getKey(String name) {
        return "app_switch_" + name;
    }
}
