package app.clipboard2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import io.github.dorvazo.cliptank.MyApplication

// 진동 요청
object Vibration {                                                              // 진동 요청에 사용할 변수를 싱글톤 객체로 넣는다.

    /**
     * The pre-31 branch uses the deprecated Vibrator service, so the warning is silenced for the
     * whole property. The vibrator is fetched once, when the object is first used.
     */
    @Suppress("DEPRECATION")
    private val vibrator =                                                      // 진동 실행하는 객체를 얻는다.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {                   // 안드로이드 버전이 12(API 31) 이상이면
            val vibratorManager = MyApplication.getInstance()
                .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager  // 진동 요청을  VibratorManager에게 요청. 이것 SDK 31이상에서 가능
            vibratorManager.defaultVibrator                                     // VibratorManager로부터 기본 진동 객체를 얻는다.
        } else {                                                                // 안드로이드 버전이 그 이하면,
            MyApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator // VIBRATOR_SERVICE로 Vibrator 객체를 직접 얻는다.
        }

    @JvmStatic
    fun buzz() {                                                                // 실제 진동을 요청하는 함수를 만들어 Vibration 클래스의 Static 멤버로 넣는다.

        // createOneShot needs API 26 or higher.
        val vibrationEffect = VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE)  // 어떤 진동을 낼 것인가를 VibrationEffect 객체에 담는다.
                                                        // 이 경우 50ms 동안 기본 크기로 진동하도록 설정
        vibrator.vibrate(vibrationEffect)                                       // 이 진동을 실행하도록 요청한다. 응답은 없고 실패하면 예외가 발생.
    }
}
