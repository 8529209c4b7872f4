// Stand-in for the maker's framework class stark.common.apis.baidu.BaseBdAiApiHelper: the base of the remote AI
// service helpers; the subclasses add nothing.
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
}
