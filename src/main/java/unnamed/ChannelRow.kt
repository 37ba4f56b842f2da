package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One row of the live TV channel list: the channel's number, its name (in the accent colour while
 * it plays) and the title of the programme on at [now] from [programmes] (its short EPG). The row
 * is focusable and clickable (OK); focus changes go to [onFocusTime] and [onFocused], a click to
 * [onClick]. The first row carries [focusRequester], where focus enters the list.
 * Java calls it with (args..., composer, changed).
 */
@Composable
fun channelRow(
    viewModel: LiveTvViewModel,
    channel: Channel,
    programmes: List<*>,
    now: Long,
    focusRequester: FocusRequester?,
    onFocusTime: (Any?) -> Any?,
    onFocused: (Any?) -> Any?,
    onClick: () -> Any?,
) {
    var focused by remember { mutableStateOf(false) }
    val playing = viewModel.playingChannelId.value == channel.id
    val current = programmes.firstOrNull { it is ShortEpgItem && it.startMs <= now && now < it.stopMs } as ShortEpgItem?
    val muted = Color(Palette.MUTED_TEXT.toULong())
    Row(
        Modifier.fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged {
                focused = it.isFocused
                onFocusTime(it)
                onFocused(it)
            }
            .clip(RoundedCornerShape(8.dp))
            .background(if (focused) Color.White.copy(alpha = 0.14f) else Color.Transparent)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            if (channel.num > 0) channel.num.toString() else "",
            Modifier.width(44.dp),
            color = muted,
            fontSize = 14.sp,
        )
        Column(Modifier.weight(1f)) {
            Text(
                channel.name,
                color = if (playing) Color(Palette.ACCENT.toULong()) else Color.White,
                fontSize = 16.sp,
                fontWeight = if (focused) FontWeight.SemiBold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (current != null) {
                Text(current.title, color = muted, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
