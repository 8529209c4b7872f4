// Stand-in for the maker's framework interface stark.common.apis.baidu.BdAiImgService: the Retrofit interface of
// the remote image recognition service; the app calls none of its requests.
package stark.common.apis.baidu;

public interface BdAiImgService {
}
