/*
 * Declares an empty interface with no members in the settings package.
 */
package com.kakao.beauty.designer.ui.settings

interface SettingsMarker
