/*
 * Gathers interface-to-implementation class-name pairs from a fixed list of registry classes that
 * are loaded by name, then resolves those names into Class objects. registerAll must run before
 * buildClassMap, because buildClassMap reads only what the registries have already written into
 * the shared static classNameMappings. If a registry fails to load, or a name pair fails to
 * resolve, the error is printed and skipped, so a missing class drops only its own entries.
 */
package com.brareto.architecture.provider;

import java.util.HashMap;
import java.util.Set;

class ProviderRegistryLoader {

    /**
     * Keys are interface class names and values are implementation class names. The map is filled
     * only through each ProviderRegistry.register call.
     */
    public static HashMap<String, String> classNameMappings = new HashMap<>();

    /**
     * Becomes true after the first registry loads and registers without throwing. It stays false
     * if every registry fails.
     */
    public static boolean initialized = false;

    /**
     * Build map of interface to implementation.
     *
     * @return Map between each interface and its implementation, holding every entry whose classes exist.
     */
    public static HashMap<Class<?>, Class<?>> buildClassMap() {
        HashMap<Class<?>, Class<?>> classMap = new HashMap<>();
        Set<String> interfaces = classNameMappings.keySet();
        for (String iface : interfaces) {
            String impl = classNameMappings.get(iface);
            // Null keys or values are ignored, not passed to Class.forName.
            if (iface == null || impl == null)
                continue;
            try {
                // Both names must resolve. If either lookup throws, this pair is left out and the
                // loop continues with the rest.
                classMap.put(Class.forName(iface), Class.forName(impl));
            } catch (Exception e) {
                // Prevent crashing in case of error; skip only this entry
                e.printStackTrace();
            }
        }

        return classMap;
    }

    public static void registerProvider(String classname) {
        try {
            // The class needs an accessible no-arg constructor. A class that is not a
            // ProviderRegistry throws ClassCastException, which the catch below prints.
            ProviderRegistry reg = (ProviderRegistry) Class.forName(classname).newInstance();
            reg.register(classNameMappings);
            if (!initialized) {
                initialized = true;
            }
        } catch (Exception e) {
            // Prevent crashing in case of error
            e.printStackTrace();
        }
    }

    public static void registerAll() {
        // Each registry is loaded on its own, so a name with no class in the build prints a stack
        // trace and the remaining registrations still run.
        registerProvider("com.brareto.provider.generate.ProviderRegister_KVProvider");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_main");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_storage");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_stats");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_account");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_wechat_entry");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_pay");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_ad");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_permission");
        registerProvider("com.brareto.provider.generate.ProviderRegister_module_push");
        registerProvider("com.brareto.provider.generate.ProviderRegister_app");
    }
}
