// Stand-in for the maker's framework class stark.common.apis.baidu.bean.BdAiImgRet: the answer of the remote
// image recognition service.
package stark.common.apis.baidu.bean;

public class BdAiImgRet extends BdAiBaseRet {
}
