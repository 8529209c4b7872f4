// Stand-in for the maker's framework class stark.common.apis.baidu.bean.BdAiSpeechRet: the answer of the remote
// speech service.
package stark.common.apis.baidu.bean;

public class BdAiSpeechRet extends BdAiBaseRet {
}
