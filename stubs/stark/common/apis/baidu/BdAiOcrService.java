// Stand-in for the maker's framework interface stark.common.apis.baidu.BdAiOcrService: the Retrofit interface of
// the remote text recognition service; the app calls none of its requests.
package stark.common.apis.baidu;

public interface BdAiOcrService {
}
