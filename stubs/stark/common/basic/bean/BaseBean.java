// Stand-in for the maker's framework class stark.common.basic.bean.BaseBean: the serializable root of the beans.
package stark.common.basic.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
