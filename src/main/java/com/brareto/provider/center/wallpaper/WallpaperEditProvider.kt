/*
 * Wallpaper edit module contract with no members beyond ModuleInitializer.
 */
package com.brareto.provider.center.wallpaper

import com.brareto.architecture.provider.ModuleInitializer

interface WallpaperEditProvider : ModuleInitializer {
}
