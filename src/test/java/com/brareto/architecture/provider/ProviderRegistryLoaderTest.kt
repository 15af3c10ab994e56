package com.brareto.architecture.provider

import org.junit.Assert.assertEquals
import org.junit.Test

class ProviderRegistryLoaderTest {

    class TestProviderImpl : ModuleInitializer

    @Test
    fun buildClassMapKeepsPresentEntriesWhenOtherClassesAreMissing() {
        ProviderRegistryLoader.classNameMappings.clear()
        for (i in 0 until 10) {
            ProviderRegistryLoader.classNameMappings["com.example.Missing$i"] = "com.example.MissingImpl$i"
        }
        ProviderRegistryLoader.classNameMappings[ModuleInitializer::class.java.name] = TestProviderImpl::class.java.name

        val map = ProviderRegistryLoader.buildClassMap()

        assertEquals(mapOf(ModuleInitializer::class.java to TestProviderImpl::class.java), map)
        ProviderRegistryLoader.classNameMappings.clear()
    }
}
