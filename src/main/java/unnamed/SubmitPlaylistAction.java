package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The add-playlist form's submit (kind 1): with an empty field it shows what is missing; else it
 * adds the playlist through PlaylistFetchJob's add branch (the Xtream account check, then the
 * portal's api/playlist/add), which marks the form busy and then signs in or shows its error. In
 * M3U mode the server and login are read from the link (an m3u_plus link carries them as its
 * username and password parameters).
 */
public final class SubmitPlaylistAction implements Action {
    private final LiveTvViewModel viewModel;
    private final MutableState<?> m3uMode;
    private final MutableState<?> m3uLink;
    private final MutableState<?> server;
    private final MutableState<?> username;
    private final MutableState<?> password;
    private final byte kind;

    public SubmitPlaylistAction(LiveTvViewModel viewModel, MutableState<?> m3uMode, MutableState<?> m3uLink, MutableState<?> server,
            MutableState<?> username, MutableState<?> password, byte kind) {
        this.viewModel = viewModel;
        this.m3uMode = m3uMode;
        this.m3uLink = m3uLink;
        this.server = server;
        this.username = username;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        UiState state = viewModel.getUiState().getValue();
        if (state instanceof MessageState && ((MessageState) state).isFinal()) {
            return Unit.INSTANCE; // an add is already running
        }
        boolean isM3u = Boolean.TRUE.equals(m3uMode.getValue());
        String link = text(m3uLink);
        Credentials config;
        if (isM3u) {
            if (link.isEmpty()) {
                return fail("Enter your M3U link");
            }
            config = fromLink(link);
            if (config == null) {
                return fail("The M3U link has no username and password");
            }
        } else {
            if (text(server).isEmpty() || text(username).isEmpty() || text(password).isEmpty()) {
                return fail("Enter the server address, username and password");
            }
            config = new Credentials(text(server), text(username), text(password));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlaylistFetchJob((byte) 2, viewModel, config, isM3u, link));
        return Unit.INSTANCE;
    }

    private Unit fail(String message) {
        viewModel.setUiState(new MessageState(I18n.tr(message), 2));
        return Unit.INSTANCE;
    }

    private static String text(MutableState<?> state) {
        Object value = state.getValue();
        return value == null ? "" : value.toString().trim();
    }

    /** The server (scheme, host and port) and the login of an M3U link, or null when it has no login. */
    static Credentials fromLink(String link) {
        Uri uri = Uri.parse(link.contains("://") ? link : "http://" + link);
        String user = uri.getQueryParameter("username");
        String pass = uri.getQueryParameter("password");
        if (uri.getHost() == null || user == null || user.isEmpty() || pass == null || pass.isEmpty()) {
            return null;
        }
        String serverUrl = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
        return new Credentials(serverUrl, user, pass);
    }
}
