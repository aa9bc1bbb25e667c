/*
 * Activity whose whole content is a GLSurfaceView. On resume it starts the view's render thread
 * and then reports foreground to analytics and the game. On pause it reports background first and
 * stops the render thread last.
 */
package com.weltaria.game;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.tallara.common.statistic.WifiAnalyticHelper;
import com.weltaria.game.callback.GameNativeCallback;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game screen. Its GL view's thread is where results are handed to the game's native code.
 */
public class MainGameAct extends Activity {
    private GLSurfaceView gameGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is created only here, so getGameGLSurfaceView returns null before onCreate.
        gameGLSurfaceView = new GLSurfaceView(this);
        // Stands in for the engine's renderer: it only clears the frame.
        gameGLSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                // Only the color buffer is cleared, so each frame shows the clear color.
                gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
            }
        });
        setContentView(gameGLSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GLSurfaceView needs its host activity to forward onResume and onPause; here it resumes
        // before the foreground reports.
        gameGLSurfaceView.onResume();
        WifiAnalyticHelper.onActivityResume(this);
        GameNativeCallback.getInstance().onAppEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        WifiAnalyticHelper.onActivityPause(this);
        GameNativeCallback.getInstance().onAppEnterBackground();
        // The view is paused last, so its render thread is still running while the background
        // reports are made.
        gameGLSurfaceView.onPause();
    }

    /**
     * Returns the same view for the activity's lifetime after onCreate.
     */
    public GLSurfaceView getGameGLSurfaceView() {
        return gameGLSurfaceView;
    }
}
