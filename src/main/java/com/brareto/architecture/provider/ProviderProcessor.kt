/*
 * Annotation processor registered for the Provider annotation, accepting a ModuleName option and
 * Java 8 source; process returns false, so it does not claim the annotations and other processors
 * may still handle them.
 */
package com.brareto.architecture.provider

import javax.annotation.processing.AbstractProcessor
import javax.annotation.processing.RoundEnvironment
import javax.annotation.processing.SupportedAnnotationTypes
import javax.annotation.processing.SupportedOptions
import javax.annotation.processing.SupportedSourceVersion
import javax.lang.model.SourceVersion
import javax.lang.model.element.TypeElement

@SupportedAnnotationTypes("com.brareto.architecture.provider.Provider")
@SupportedOptions("ModuleName")
@SupportedSourceVersion(SourceVersion.RELEASE_8)
class ProviderProcessor : AbstractProcessor() {

    override fun process(annotations: MutableSet<out TypeElement>?, roundEnv: RoundEnvironment?): Boolean = false

}
