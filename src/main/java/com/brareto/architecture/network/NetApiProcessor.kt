/*
 * Annotation processor registered for the NetApi annotation, accepting a ModuleName option and
 * declaring Java 8 source support. It holds KotlinPoet class names for network types, the
 * coroutine Job and Throwable. It also holds parameter specs for showToast, onError and onFinally,
 * each built lazily on first access. process returns false without reading the round.
 */
package com.brareto.architecture.network

import com.squareup.kotlinpoet.ClassName
import com.squareup.kotlinpoet.LambdaTypeName
import com.squareup.kotlinpoet.ParameterSpec
import com.squareup.kotlinpoet.asClassName
import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedOptions
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement

@SupportedSourceVersion(SourceVersion.RELEASE_8)
@SupportedAnnotationTypes("com.brareto.architecture.network.NetApi")
@SupportedOptions("ModuleName")
class NetApiProcessor : AbstractProcessor() {

    private val netManagerClassName = ClassName("com.brareto.architecture.network", "NetManager")

    /** Job类 */
    private val jobClassName by lazy { ClassName("kotlinx.coroutines", "Job") }
    /** requestNetApi函数 */
    private val requestNetApiFunName by lazy { ClassName("com.brareto.architecture.network", "requestNetApi") }
    /** doLeakRequest函数 */
    private val doLeakRequestFunName by lazy { ClassName("com.brareto.architecture.network", "doLeakRequest") }
    /** kotlin异常基类 */
    private val throwableClassName by lazy { ClassName("kotlin", "Throwable") }
    /** 网络框架的全局设置 */
    private val netConfigClassName by lazy { ClassName("com.brareto.architecture.network", "NetConfig") }
    /** 函数参数：是否显示Toast，默认true */
    private val showToastParams by lazy {
        // Builds a Boolean parameter named showToast whose default expression is the literal true.
        ParameterSpec.builder(
            "showToast", Boolean::class
        ).defaultValue("true").build()
    }
    /** 函数参数：错误回调，接收者为Throwable */
    private val errorParams by lazy {
        // Lambda type with a Throwable receiver that returns Unit; the default body {} lets
        // callers omit the callback.
        ParameterSpec.builder(
            "onError",
            LambdaTypeName.get(
                receiver = throwableClassName,
                returnType = Unit::class.asClassName()
            )
        ).defaultValue("{}").build()
    }
    /** 函数参数：结束回调 */
    private val finallyParams by lazy {
        // Lambda with no receiver and no arguments that returns Unit, defaulting to an empty body.
        ParameterSpec.builder(
            "onFinally",
            LambdaTypeName.get(
                returnType = Unit::class.asClassName()
            )
        ).defaultValue("{}").build()
    }

    /**
     * Returning false leaves NetApi annotations unclaimed, so other processors may also handle
     * them.
     */
    override fun process(annotations: MutableSet<out TypeElement>?, roundEnv: RoundEnvironment?): Boolean {
        return false
    }
}
