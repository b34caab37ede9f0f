package app.samples.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.compose2.rememberNavController
import app.navigation.compose2.NavController
import app.units.dp
import app.samples.tabs.TabRow

@Composable
fun TabRowWithDefaults(navController: NavController = rememberNavController()) {
    TabRow(
        "Tab Row (Compose)",
        navController,
        modifier = Modifier,
        0.dp,
        TabSampleHolder.instance.content,
    )
}
