// Stand-in for the maker's framework interface stark.common.apis.baidu.BdAiSpeechService: the Retrofit interface of
// the remote speech service; the app calls none of its requests.
package stark.common.apis.baidu;

public interface BdAiSpeechService {
}
