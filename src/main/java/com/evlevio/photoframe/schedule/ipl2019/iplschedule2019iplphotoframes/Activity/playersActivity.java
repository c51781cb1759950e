/*
 * Shows one team's squad as a photo grid and opens a dialog with a player's name and photo when a
 * cell is tapped. onCreate reads the "teamName" extra from the starting Intent. loadSquad replaces
 * playerNames and photoIds with the squad whose label equals that string. PlayersAdapter and
 * showPlayerDialog then index both arrays by the same grid position. The constructor seeds both
 * arrays as empty, so a label that matches no branch leaves an empty grid instead of null arrays.
 */
package com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evlevio.photoframe.schedule.ipl2019.iplschedule2019iplphotoframes.R;
import com.google.android.gms.ads.AdLoadRequest;
import com.google.android.gms.ads.AdView;

public class playersActivity extends AppCompatActivity {

    /**
     * Label taken from the starting Intent. It selects a squad only if it equals one of the
     * literal strings tested in loadSquad, character for character and case included.
     */
    public String teamName;

    /**
     * Parallel arrays: entry i of playerNames is shown with the drawable at photoIds[i], both in
     * the grid and in the dialog.
     */
    public String[] playerNames;
    public Integer[] photoIds;

    /**
     * Both arrays start empty, so getCount returns 0 rather than failing if loadSquad assigns
     * nothing.
     */
    public playersActivity() {
        this.playerNames = new String[0];
        this.photoIds = new Integer[0];
    }

    public class PlayersAdapter extends BaseAdapter {

        public int getCount() {
            // The row count follows playerNames alone. photoIds must be at least this long, and
            // any extra photo entries are never bound.
            return playerNames.length;
        }

        public Object getItem(int i) {
            // These return placeholders. The click listener passes the raw position to
            // showPlayerDialog, which reads the arrays directly.
            return null;
        }

        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("WrongConstant")
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Each call inflates a new row from player_layout with a null root and does not reuse
            // the recycled view argument.
            View rowView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.player_layout, null);

            ImageView playerPhoto = rowView.findViewById(R.id.rImage);
            TextView playerName = rowView.findViewById(R.id.title);

            // The same index i reads both arrays, so their orders must stay aligned or names will
            // appear under the wrong photos.
            playerName.setText(playerNames[i]);
            playerPhoto.setImageResource(photoIds[i]);

            return rowView;
        }
    }

    /**
     * pid is the grid position. Unlike the wickets dialog, this one is cancelable, so the back key
     * and touches outside it close it as well as closeBTN.
     */
    public void showPlayerDialog(int pid) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.playerphoto);

        TextView pName = dialog.findViewById(R.id.headingname);
        TextView closeBTN = dialog.findViewById(R.id.closeBTN);
        ImageView fullImage = dialog.findViewById(R.id.dImage);

        // The dialog reuses the grid's drawable rather than a larger image, so a new player needs
        // only one photo resource.
        fullImage.setImageResource(photoIds[pid]);
        pName.setText(playerNames[pid]);

        closeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Picks a squad by exact, case-sensitive equals on teamName, so teamName must be non-null when
     * this runs. Each branch assigns two new arrays in matching order. If no branch matches, the
     * fields keep their earlier contents, which on the first call are the empty arrays from the
     * constructor. The labels tested here are the same strings the team list sends, so renaming a
     * team means changing both places.
     */
    public void loadSquad() {

        if (teamName.equals("Chennai Super Kings (CSK)")) {

            // Captaincy is marked with "(C)" inside the name string itself, so the marker appears
            // both in the grid and in the dialog heading.
            playerNames = new String[] {
                    "Narayan Jagadeesan",
                    "Ruturaj Gaikwad",
                    "KM Asif",
                    "Ravindra Jadeja",
                    "M Vijay",
                    "MS Dhoni (C)",
                    "Josh Hazlewood",
                    "Kedar Jadhav",
                    "Karn Sharma",
                    "Piyush Chawla" ,
                    "Ambati Rayudu" ,
                    "Imran Tahir",
                    "Deepak Chahar",
                    "Faf du Plessis" ,
                    "Shardul Thakur",
                    "Mitchell Santner",
                    "Dwayne Bravo",
                    "Lungi Ngidi",
                     "Sam Curran" ,
                    "Monu Kumar",
                    "Shane Watson",
                    "Sai Kishore"
            };

            // Twenty-two photos in the same order as the twenty-two names. For example, index 5
            // pairs the sixth name with R.drawable.dhoni. Some drawables here, such as
            // R.drawable.jadeja, are shared with the wickets screen.
            photoIds = new Integer[] {
                    R.drawable.narayan,
                    R.drawable.ruturaj,
                    R.drawable.kmasif,
                    R.drawable.jadeja,
                    R.drawable.vijay,
                    R.drawable.dhoni,
                    R.drawable.hazlewood,
                    R.drawable.jadhav,
                    R.drawable.karn,
                    R.drawable.piyush,
                    R.drawable.rayudu,
                    R.drawable.imran,
                    R.drawable.deepak,
                    R.drawable.faf,
                    R.drawable.shardul,
                    R.drawable.santer,
                    R.drawable.bravo,
                    R.drawable.ngidi,
                    R.drawable.curran,
                    R.drawable.monu,
                    R.drawable.watson,
                    R.drawable.kishore
            };

        } else if (teamName.equals("Mumbai Indians (MI)")) {

            // The second squad has twenty-four names, matched one-to-one by the twenty-four photos
            // below.
            playerNames = new String[] {
                    "Rohit Sharma",
                    "Sherfane Rutherford" ,
                     "Suryakumar Yadav",
                    "Anmolpreet Singh",
                    "Chris Lynn",
                    "Saurabh Tiwary",
                    "Dhawal Kulkarni",
                    "Jasprit Bumrah",
                    "JAMES PATTINSON" ,
                    "Mitchell McClenaghan",
                    "Rahul Chahar" ,
                    "Trent Boult",
                    "Mohsin Khan",
                    "Prince Balwant Rai Singh" ,
                    "Digvijay Deshmukh",
                     "Hardik Pandya",
                    "Jayant Yadav",
                     "Kieron Pollard",
                    "Krunal Pandya",
                    "Anukul Roy",
                    "Nathan Coulter-Nile",
                    "Ishan Kishan",
                    "Quinton de Kock",
                    "Aditya Tare"
            };

            // The order follows the names above. For example, index 7, the eighth name, binds
            // R.drawable.jasprit.
            photoIds = new Integer[] {
                    R.drawable.sharma,
                    R.drawable.rutherford,
                    R.drawable.suryakumar,
                    R.drawable.anmolpreet,
                    R.drawable.lynn,
                    R.drawable.tiwary,
                    R.drawable.dhawal,
                    R.drawable.jasprit,
                    R.drawable.pattinson,
                    R.drawable.mcclenaghan,
                    R.drawable.rahul_chahar,
                    R.drawable.boult,
                    R.drawable.mohsin,
                    R.drawable.mukul,
                    R.drawable.digvijay_deshmukh,
                    R.drawable.hardik,
                    R.drawable.jayant,
                    R.drawable.pollard,
                    R.drawable.krunal,
                    R.drawable.anukul,
                    R.drawable.nathin,
                    R.drawable.ishan,
                    R.drawable.kock,
                    R.drawable.aditya
            };


        } else if (teamName.equals("Kolkata Knight Riders (KKR)")) {

            // Twenty-two names. Only these many rows are shown, because getCount reads this
            // array's length.
            playerNames = new String[] {
                    "Andre Russell",
                    "Dinesh Karthik",
                    "Harry Gurney",
                    "Kamlesh Nagarkoti",
                    "Kuldeep Yadav",
                    "Lockie Ferguson",
                    "Nitish Rana",
                    "Prasidh Krishna",
                    "Rinku Singh" ,
                    "Sandeep Warrier",
                    "Shivam Mavi",
                    "Shubman Gill",
                    "Siddhesh Lad",
                    "Sunil Narine",
                    "Pat Cummins",
                    "Eoin Morgan",
                    "Varun Chakravarthy",
                    "Tom Banton",
                    "Rahul Tripathi",
                    "Chris Green",
                    "M Siddharth",
                    "Nikhil Naik"
            };

            // Since only the first playerNames.length entries are ever read, entries past index 21
            // are never displayed.
            photoIds = new Integer[] {
                    R.drawable.andre,
                    R.drawable.dinesh,
                    R.drawable.harry,
                    R.drawable.kamlesh,
                    R.drawable.kuldeep,
                    R.drawable.lockie,
                    R.drawable.nitesh,
                    R.drawable.prasidh,
                    R.drawable.rinku,
                    R.drawable.sandip,
                    R.drawable.mavi,
                    R.drawable.gill,
                    R.drawable.lad,
                    R.drawable.narine,
                    R.drawable.cummins,
                    R.drawable.morgan,
                    R.drawable.varun,
                    R.drawable.banton,
                    R.drawable.rahul_t,
                    R.drawable.chris,
                    R.drawable.mohd,
                    R.drawable.naik,
                    2131165417,
                    2131165448
            };

        } else if (teamName.equals("Royal Challengers Bangalore (RCB)")) {

            // Twenty-one names, one fewer than the first squad. The grid simply shows fewer cells.
            playerNames = new String[] {
                    "Virat Kohli",
                    "AB de Villiers",
                    "Yuzvendra Chahal",
                    "Parthiv Patel",
                    "Mohammed Siraj",
                    "Gurkeerat Mann",
                    "Devdutt Padikkal",
                    "Aaron Finch",
                    "Umesh Yadav",
                    "Navdeep Saini",
                    "Adam Zampa",
                    "Dale Steyn",
                    "Isuru Udana",
                    "Moeen Ali",
                    "Pawan Negi",
                    "Shivam Dube",
                    "Washington Sundar",
                    "Chris Morris",
                    "Pavan Deshpande",
                    "Joshua Philippe",
                    "Shahbaz Ahamad"
            };

            // Twenty-one photos aligned with the names. R.drawable.umesh is also used on the
            // wickets screen.
            photoIds = new Integer[] {
                    R.drawable.kohli,
                    R.drawable.ab,
                    R.drawable.chahal,
                    R.drawable.parthiv,
                    R.drawable.siraj,
                    R.drawable.gurkeerat,
                    R.drawable.devdutt,
                    R.drawable.aaron,
                    R.drawable.umesh,
                    R.drawable.saini,
                    R.drawable.adam,
                    R.drawable.dale,
                    R.drawable.isuru,
                    R.drawable.mean,
                    R.drawable.pawan,
                    R.drawable.shivam,
                    R.drawable.washington,
                    R.drawable.chris_m,
                    R.drawable.pavan,
                    R.drawable.philippe,
                    R.drawable.shahbaz
            };

        } else if (teamName.equals("Rajasthan Royals (RR)")) {

            // Twenty-five names, the largest squad size in this method, along with two later
            // branches of the same length.
            playerNames = new String[] {
                    "Mahipal Lomror",
                    "Manan Vohra",
                    "Riyan Parag",
                     "Steve Smith",
                    "Robin Uthappa",
                    "David Miller",
                    "Ankit Rajpoot",
                    "Mayank Markande" ,
                     "Jofra Archer",
                    "Shreyas Gopal" ,
                    "Varun Aaron",
                    "Jaydev Unadkat" ,
                    "Kartik Tyagi" ,
                    "Akash Singh",
                    "Oshane Thomas" ,
                    "Andrew Tye" ,
                    "Ben Stokes",
                    "Rahul Tewatia",
                    "Shashank Singh",
                    "Yashasvi Jaiswal",
                    "Anirudha Joshi",
                    "Tom Curran",
                    "Jos Buttler",
                    "Sanju Samson",
                    "Anuj Rawat"
            };

            // Twenty-five photos in name order. For example, index 22, the twenty-third name,
            // binds R.drawable.bottler.
            photoIds = new Integer[] {
                    R.drawable.lamror,
                    R.drawable.manan,
                    R.drawable.riyan,
                    R.drawable.smith,
                    R.drawable.uthappa,
                    R.drawable.david_miller,
                    R.drawable.ankit,
                    R.drawable.mayank,
                    R.drawable.archer,
                    R.drawable.shreyas_g,
                    R.drawable.varun_aron,
                    R.drawable.jaydev,
                    R.drawable.kartik,
                    R.drawable.akask,
                    R.drawable.osane,
                    R.drawable.tye,
                    R.drawable.ben,
                    R.drawable.tewatia,
                    R.drawable.shashank,
                    R.drawable.yashasvi,
                    R.drawable.anirudha,
                    R.drawable.tom_curran,
                    R.drawable.bottler,
                    R.drawable.sanju,
                    R.drawable.anuj
            };

        } else if (teamName.equals("Sun Risers Hyderabad (SRH)")) {

            // Twenty-five names. The odd indentation inside the literal has no effect on the
            // strings.
            playerNames = new String[] {
                    "Kane Williamson",
                    "David Warner",
                    "Manish Pandey",
                    "Virat Singh",
                    "Priyam Garg",
                    "Abdul Samad",
                     "Bhuvneshwar Kumar",
                    "Khaleel Ahmed" ,
                          "Sandeep Sharma",
                    "Siddharth Kaul",
                    "Billy Stanlake",
                    "T Natarajan",
                    "Abhishek Sharma",
                    "Shahbaz Nadeem",
                    "Mitchell Marsh",
                    "Fabian Allen",
                    "Vijay Shankar",
                    "Mohammad Nabi",
                     "Rashid Khan" ,
                    "Sanjay Yadav",
                    "Jonny Bairstow",
                    "Wriddhiman Saha",
                    "Shreevats Goswami",
                    "Bavanaka Sandeep",
                    "Basil Thampi"
            };

            // Photos aligned with the names. R.drawable.bhuneshwar here is the same resource the
            // wickets screen uses at its sixth position.
            photoIds = new Integer[] {
                    R.drawable.wil,
                    R.drawable.warner,
                    R.drawable.pandey,
                    R.drawable.virat,
                    R.drawable.priyam,
                    R.drawable.abdul,
                    R.drawable.bhuneshwar,
                    R.drawable.khaleel,
                    R.drawable.sndp,
                    R.drawable.kaul,
                    R.drawable.billystenet,
                    R.drawable.natarajan,
                    R.drawable.abhishek,
                    R.drawable.nadau,
                    R.drawable.polak,
                    R.drawable.fabian,
                    R.drawable.shankar,
                    R.drawable.nabi,
                    R.drawable.rashid,
                    R.drawable.sanjay,
                    R.drawable.bairstow,
                    R.drawable.saha,
                    R.drawable.shrevats,
                    R.drawable.bavanaly,
                    R.drawable.basil
            };

        } else if (teamName.equals("Delhi Capitals (DC)")) {

            // Twenty-two names, with the captain marked by "(C)" as in the first squad.
            playerNames = new String[] {
                    "Shreyas Iyer (C)",
                    "Prithvi Shaw",
                    "Ajinkya Rahane",
                    "Shikhar Dhawan",
                    "Anrich Nortje",
                     "Ishant Sharma",
                    "Amit Mishra",
                    "Avesh Khan" ,
                       "Sandeep Lamichhane",
                    "Kagiso Rabada",
                    "Keemo Paul",
                    "Mohit Sharma",
                    "Lalit Yadav",
                    "Axar Patel",
                    "Harshal Patel",
                    "R Ashwin",
                    "Marcus Stoinis",
                    "Daniel Sams",
                    "Rishabh Pant",
                    "Alex Carey",
                    "Shimron Hetmyer",
                    "Tushar Deshpande"
            };

            // Twenty-two photos. R.drawable.mishra and R.drawable.ashwin are shared with the
            // wickets screen.
            photoIds = new Integer[] {
                    R.drawable.shreyas,
                    R.drawable.prithvi,
                    R.drawable.rahane,
                    R.drawable.shikhar,
                    R.drawable.nortje,
                    R.drawable.ishant,
                    R.drawable.mishra,
                    R.drawable.avesh,
                    R.drawable.sandeep,
                    R.drawable.rabada,
                    R.drawable.keemo,
                    R.drawable.mohit,
                    R.drawable.lalit,
                    R.drawable.axar,
                    R.drawable.harshel,
                    R.drawable.ashwin,
                    R.drawable.stoinish,
                    R.drawable.sams,
                    R.drawable.pant,
                    R.drawable.alex_carey,
                    R.drawable.hetmyer,
                    R.drawable.tushar
            };

        } else if (teamName.equals("Kings XI Punjab (KXIP)")) {

            // Twenty-five names, including one "(C)" entry at index 22.
            playerNames = new String[] {
                    "Chris Gayle",
                    "Mayank Agarwal",
                    "Karun Nair",
                    "Sarfaraz Khan",
                    "Mandeep Singh",
                    "Sheldon Cottrell",
                    "Ishan Porel",
                    "Ravi Bishnoi" ,
                      "Mohammed Shami",
                    "Mujeeb ur Rahman",
                    "Arshdeep Singh",
                    "Hardus Viljoen",
                    "M Ashwin",
                    "J Suchith",
                    "Harpreet Brar",
                     "Darshan Nalkande",
                    "Glenn Maxwell",
                    "Jimmy Neesham",
                    "Chris Jordan",
                    "Krishnappa Gowtham",
                    "Deepak Hooda",
                    "Tajinder Singh Dhillon",
                    "KL Rahul (C)",
                    "Nicholas Pooran",
                    "Prabhsimran Singh"
            };

            // Twenty-five photos in name order. For example, index 22 binds R.drawable.rahul.
            photoIds = new Integer[] {
                    R.drawable.gayle,
                    R.drawable.agarwal,
                    R.drawable.karun,
                    R.drawable.sarfaraz,
                    R.drawable.mandeep,
                    R.drawable.cottrel,
                    R.drawable.porel,
                    R.drawable.ravi_bis,
                    R.drawable.shami,
                    R.drawable.muzeeb,
                    R.drawable.arshdeep,
                    R.drawable.hardus,
                    R.drawable.ashwin_m,
                    R.drawable.suchith,
                    R.drawable.harpeet,
                    R.drawable.darshan,
                    R.drawable.maxwell,
                    R.drawable.nessham,
                    R.drawable.jordan,
                    R.drawable.gowtham,
                    R.drawable.hooda,
                    R.drawable.tajinder,
                    R.drawable.rahul,
                    R.drawable.nicholas,
                    R.drawable.prabhsimran
            };

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_players);

        AdView adView = findViewById(R.id.adView);
        // The banner ad request carries no extra options and loads asynchronously.
        adView.loadAd(new AdLoadRequest.Builder().build());

        ImageView imageView = findViewById(R.id.backBTN);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // getStringExtra returns null when the extra is absent, so whatever starts this activity
        // must put "teamName" in the Intent before loadSquad compares it.
        teamName = getIntent().getStringExtra("teamName");
        // The squad must be loaded before the adapter is set, because the adapter reads the fields
        // as soon as the grid lays out.
        loadSquad();

        GridView gridView = findViewById(R.id.playerGrid);
        gridView.setAdapter(new PlayersAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // i is the tapped cell's position, which is the same index the adapter used to
                // bind that cell.
                showPlayerDialog(i);
            }
        });

    }

}
