/*
 * Click handler for the voice search screen. Kind 0 goes back, kind 1 opens TextSearch with
 * spokenText, and any other kind launches the system speech recogniser for a result under
 * requestCode.
 */
package app.search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.search.img.content.audio.reverse.video.activities.ReverseVoiceSearch;
import com.search.img.content.audio.reverse.video.activities.TextSearch;

import java.util.Locale;

public final class VoiceSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final ReverseVoiceSearch search;

    public VoiceSearchClickListener(ReverseVoiceSearch search, int index) {
        this.kind = index;
        this.search = search;
    }

    @Override 
    public final void onClick(View view) {
        ReverseVoiceSearch reverseVoiceSearch = this.search;
        switch (this.kind) {
            case 0:
                reverseVoiceSearch.onBackPressed();
                break;
            case 1:
                // Only a non-empty spokenText is sent, as the extra named text. spokenText must
                // not be null, since equals is called on it.
                if (!reverseVoiceSearch.spokenText.equals("")) {
                    Intent intent = new Intent(reverseVoiceSearch, TextSearch.class);
                    intent.putExtra("text", reverseVoiceSearch.spokenText);
                    reverseVoiceSearch.startActivity(intent);
                }
                break;
            default:
                // A free-form model, the device's default Locale as language and a fixed prompt
                // are passed as extras.
                Intent intent2 = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent2.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent2.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent2.putExtra("android.speech.extra.PROMPT", "Speak something...");
                try {
                    reverseVoiceSearch.startActivityForResult(intent2, reverseVoiceSearch.requestCode);
                    break;
                } catch (ActivityNotFoundException e) {
                    // When no app can handle speech recognition, the launch throws
                    // ActivityNotFoundException, which becomes a short toast instead of a crash.
                    Toast.makeText(reverseVoiceSearch, "Speech recognition not supported on your device", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
