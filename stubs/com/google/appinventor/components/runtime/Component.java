package com.google.appinventor.components.runtime;

/**
 * Stand-in for the App Inventor runtime's Component: what every component and the form are.
 */
public interface Component
{
}
