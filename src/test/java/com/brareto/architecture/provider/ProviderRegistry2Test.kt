package com.brareto.architecture.provider

import org.junit.Assert.assertEquals
import org.junit.Test

class ProviderRegistry2Test {

    class TestProviderImpl : ModuleInitializer

    @Test
    fun buildClassMapKeepsPresentEntriesWhenOtherClassesAreMissing() {
        ProviderRegistry2.classNameMappings.clear()
        for (i in 0 until 10) {
            ProviderRegistry2.classNameMappings["com.example.Missing$i"] = "com.example.MissingImpl$i"
        }
        ProviderRegistry2.classNameMappings[ModuleInitializer::class.java.name] = TestProviderImpl::class.java.name

        val map = ProviderRegistry2.buildClassMap()

        assertEquals(mapOf(ModuleInitializer::class.java to TestProviderImpl::class.java), map)
        ProviderRegistry2.classNameMappings.clear()
    }
}
