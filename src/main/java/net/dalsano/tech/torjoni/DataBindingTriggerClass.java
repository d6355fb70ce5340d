package net.dalsano.tech.torjoni;

/**
 * A placeholder class which gives hint for Android Studio to trigger annotation processing.
 */
public class DataBindingTriggerClass {
}
