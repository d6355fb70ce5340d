package net.dalsano.tech.torjoni.ui.activitys.main

import androidx.activity.ComponentActivity
// lifecycle 2.3.1 has no CreationExtras: a view model's extras are the default-args Bundle that
// SavedStateViewModelFactory takes from the activity's intent.
import android.os.Bundle as CreationExtras

class ViewModelExtrasOfActivity(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * Caller-supplied extras win; a null producer falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.intent?.extras ?: CreationExtras()
    }
}
