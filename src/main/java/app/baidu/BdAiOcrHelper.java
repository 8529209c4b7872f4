package app.baidu;

import stark.common.apis.baidu.BaseBdAiApiHelper;

/**
 * Uses only the behaviour of the base helper.
 */
public final class BdAiOcrHelper extends BaseBdAiApiHelper {
}
