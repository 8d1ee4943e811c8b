/* Native timer behind com.ralvadex.highrestiming.HighResTiming: the ticks are nanoseconds of
   the POSIX monotonic clock. */
#include <jni.h>
#include <time.h>

JNIEXPORT jlong JNICALL Java_com_ralvadex_highrestiming_HighResTiming_NatHRTimingGetTicksPerSecond
	(JNIEnv *env, jobject self)
{
	struct timespec now;
	return clock_gettime(CLOCK_MONOTONIC, &now) == 0 ? 1000000000LL : 0;
}

JNIEXPORT jlong JNICALL Java_com_ralvadex_highrestiming_HighResTiming_NatHRTimingGetTickCount
	(JNIEnv *env, jobject self)
{
	struct timespec now;
	clock_gettime(CLOCK_MONOTONIC, &now);
	return (jlong)now.tv_sec * 1000000000LL + now.tv_nsec;
}
