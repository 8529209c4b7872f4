// Stand-in for the maker's framework class stark.common.basic.constant.FileType: the kinds of file sent in a transfer.
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO, APK
}
