/*
 * Class-only marker annotation, kept in source only, so absent at runtime.
 */
package com.welritor.process_annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Provider
