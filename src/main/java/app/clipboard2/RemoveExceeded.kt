package app.clipboard2

/** Trims both lists to keepCount (see [RemoveExceededBlock]). */
suspend fun removeExceededBlock(viewModel: ClipboardViewModel, keepCount: Int) =
    RemoveExceededBlock(viewModel, keepCount).invoke()
