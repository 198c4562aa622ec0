package com.qualavio.senior.ui.common

/**
 * ShadowType enum defines predefined shadow properties for different UI components.
 *
 * Each enum entry encapsulates the following properties:
 * - hexCode: Hexadecimal color value for the shadow.
 * - offsetX: Horizontal shadow offset.
 * - offsetY: Vertical shadow offset.
 * - opacity: Opacity of the shadow.
 * - spread: Shadow spread size.
 * - blur: Shadow blur radius.
 *
 * This enum centralizes shadow configurations used across the app, enabling consistent and reusable shadow styling.
 */
enum class ShadowType(
    val hexCode: String,
    val offsetX: Int,
    val offsetY: Int,
    val opacity: Float,
    val spread: Int,
    val blur: Int
) {
    /**
     * hexCode is six-digit RGB with no '#'; transparency comes from opacity. A negative offsetY,
     * as in the upward entries, places the shadow above the component.
     */
    CARD_SHADOW("291C18", 0, 13, 0.2f, 0, 56),
    POP_UP_SHADOW("000000", 0, 40, 0.16f, 0, 57),
    UPWARD_SHADOW("000000", 0, -16, 0.1f, 0, 25),
    INPUT_FIELD_SHADOW("110011", 0, 0, 0.1f, 0, 6),
    LABEL_SHADOW("000000", 0, 0, 0.12f, 0, 8),
    SMALL_CARDS_SHADOW("000000", 0, 0, 0.25f, 1, 8),
    LIGHT_UPWARD_SHADOW("000000", 0, -4, 0.05f, 8, 16),
    MOBILE_BUTTON_SHADOW("606170", 0, 5, 0.16f, 0, 10)
}
