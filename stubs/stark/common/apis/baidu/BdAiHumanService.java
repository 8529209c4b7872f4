// Stand-in for the maker's framework interface stark.common.apis.baidu.BdAiHumanService: the Retrofit interface of
// the remote person cutout service; the app calls none of its requests.
package stark.common.apis.baidu;

public interface BdAiHumanService {
}
