package net.dalsano.tech.torjoni.core.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The activity a BaseDialog attaches to; the dialog tells it when it is shown and dismissed
 * through the window callbacks onAttachedToWindow and onDetachedFromWindow.
 */
abstract class BaseActivity : AppCompatActivity()
