package unnamed

/**
 * What the add-playlist form shows of a submission (ComposeUiUtils.renderAddPlaylistScreen): busy
 * while PlaylistFetchJob's add runs, and the message of the last failed one (a wrong login, an
 * unreachable server, an empty field, the portal's refusal), shown in red.
 */
data class PlaylistFormState(@JvmField val isSubmitting: Boolean, @JvmField val errorMessage: String?) {
    companion object {
        /** The form's state for the view model's UiState: MessageState code 1 is an add in progress, code 2 its error. */
        @JvmStatic
        fun of(state: UiState): PlaylistFormState = when {
            state is MessageState && state.code == 1 -> PlaylistFormState(true, null)
            state is MessageState && state.code == 2 -> PlaylistFormState(false, state.message)
            else -> PlaylistFormState(false, null)
        }
    }
}
