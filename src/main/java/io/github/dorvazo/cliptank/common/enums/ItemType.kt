package io.github.dorvazo.cliptank.common.enums

/**
 * The two kinds of saved items. The order is the home tab / page index and the restore flag index.
 */
enum class ItemType(val displayName: String) {
    CLIPBOARD("Clipboard"),
    MEMO("Memo"),
}
