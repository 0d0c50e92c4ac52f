/*
 * Stand-in for the ANO protection shell's Application base, which no registry serves. The shell
 * only wraps the game's Application; here it is a plain Application.
 */
package com.ano.gshell;

import android.app.Application;

public class AnoApplication extends Application {
}
