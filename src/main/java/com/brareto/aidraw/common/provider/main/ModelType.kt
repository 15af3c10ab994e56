/*
 * String keys for drawing model types. Constant names differ from some values; for example,
 * MAGIC_AVATAR holds "DREAMBOOTH_AI_DRAW".
 */
package com.brareto.aidraw.common.provider.main

/**
 * @Description:模型样式
 */
object ModelType {
    const val BRARETO_AI_DRAW = "BRARETO_AI_DRAW"

    const val SD_AI_DRAW = "SD_AI_DRAW"

    /**
     * 个性化模型绘画
     */
    const val PERSONALMODEL_AI_DRAW = "PERSONALMODEL_AI_DRAW"

    /**
     * 个性魔法绘画
     */
    const val MAGIC_AVATAR = "DREAMBOOTH_AI_DRAW"

    /**
     * 万物皆可创
     */
    const val ALL_CREATE = "EVERYTHING_MODEL_AI_DRAW"

    /**
     * 国风插画
     */
    const val COUNTRY = "GUOFENG_AI_DRAW"
}
