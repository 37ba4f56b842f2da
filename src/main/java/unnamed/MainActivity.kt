package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kabelkraker.tv.R

/** The start: creates the view models and sets the root composable. */
class MainActivity : ComponentActivity() {
    val liveTvViewModel: LiveTvViewModel by viewModels()
    val browseViewModel: ContentBrowseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        browseViewModel // created with the activity: the movie and series screens read it
        setContent { AppRoot(liveTvViewModel) }
    }
}

/** Shows the screen for the current state: loading text, message, failure, or the loaded categories. */
@Composable
fun AppRoot(viewModel: LiveTvViewModel) {
    Column(Modifier.fillMaxSize().background(Color(0xFF10161E)).padding(32.dp)) {
        Text(stringResource(R.string.app_name), color = Color(0xFFFFB85C), fontSize = 28.sp)
        when (val state = viewModel.uiState.value) {
            is LoadingState -> Line(state.message)
            is MessageState -> Line(state.message ?: I18n.tr("Add a playlist"))
            is FailureState -> Line(state.message)
            IdleState -> Line(I18n.tr("Add a playlist"))
            ReadyState -> LazyColumn {
                items(viewModel.currentCategories()) { Line(it.name) }
            }
        }
    }
}

@Composable
private fun Line(text: String) = Text(text, color = Color.White, fontSize = 18.sp, modifier = Modifier.padding(top = 8.dp))
